/*
 * A single-method mapping from one object to another, with equals redeclared.
 */
package app.util2;

public interface Mapper {
    Object apply( Object o);


    @Override
    boolean equals( Object obj);
}
