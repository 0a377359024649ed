package app.sort25;

import android.view.View;

public final class ScrollVisibilityListener implements android.view.View.OnScrollChangeListener {
   public final StageRunner host;

   public ScrollVisibilityListener(StageRunner host) {
      this.host = host;
   }

   // hides the view while scrolling down, shows it otherwise
   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      StageRunner host = this.host;
      // Equal positions, as with purely horizontal scrolling, count as not scrolling down and show
      // the view.
      if (scrollY > oldScrollY) {
         // GONE, so the view also gives up its layout space.
         host.hideOnScrollView.setVisibility(View.GONE);
      } else {
         host.hideOnScrollView.setVisibility(View.VISIBLE);
      }

   }
}
