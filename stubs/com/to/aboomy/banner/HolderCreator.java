/* Stand-in for Banner (com.to.aboomy.banner, zguop/banner, JitPack only, not served by Maven Central): makes the view of one page. */
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

public interface HolderCreator {
    View createView(Context context, int index, Object data);
}
