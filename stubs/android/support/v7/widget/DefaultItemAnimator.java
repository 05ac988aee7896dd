// Stand-in for the support library's default item animator (not served here): it animates nothing.
package android.support.v7.widget;

public class DefaultItemAnimator {
}
