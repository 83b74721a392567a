/*
 * Click listener that reports a fixed position to an item click handler.
 */
package ui.listeners;

import app.ui.binder.BindingInflater;

import android.view.View;

public final class ClickListener implements android.view.View.OnClickListener{
  public final BindingInflater listener;
  public final int position;

  public ClickListener(ItemClickHandler listener, int position) {
    // The handler must also be a BindingInflater, or this cast fails. onClick casts it back to
    // ItemClickHandler.
    this.listener = (BindingInflater)listener;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    ((ItemClickHandler)this.listener).onItemClick(this.position);
  }

  public interface ItemClickHandler {
    void onItemClick(int position);
  }
}
