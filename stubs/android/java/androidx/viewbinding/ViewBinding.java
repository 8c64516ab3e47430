// Stand-in for androidx.viewbinding (androidx.databinding:viewbinding is not served by the
// registries this build reaches): the interface the hand-kept binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
