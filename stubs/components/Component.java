// Stand-in for Firebase Component: the factory that builds it.
package components;

public class Component {
    public ComponentFactory factory;
}
