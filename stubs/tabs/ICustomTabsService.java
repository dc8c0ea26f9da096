// Stand-in for the Custom Tabs service interface under another name.
package tabs;

public interface ICustomTabsService extends android.support.customtabs.ICustomTabsService {
}
