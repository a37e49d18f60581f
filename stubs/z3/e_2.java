// Stand-in for Glide's image view target: puts a loaded resource into its ImageView.
package z3;

import android.widget.ImageView;

public abstract class e_2 {
    public final ImageView view;

    protected e_2(ImageView view) {
        this.view = view;
    }

    public abstract void a(Object resource);
}
