/*
 * Binds MaCodeActivity's title bar and recycler view from its layout, with no click handlers;
 * unbind nulls both fields and throws if it is called a second time.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class MaCodeActivity_ViewBinding implements Unbinder {
    private MaCodeActivity target;

    public MaCodeActivity_ViewBinding(MaCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaCodeActivity_ViewBinding(MaCodeActivity target, View source) {
        this.target = target;

        // Both lookups throw when the id is missing or the view has a different type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MaCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
    }
}
