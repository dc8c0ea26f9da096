/*
 * Creates model loaders bound to the stored context, picking the variant by kind and ignoring the
 * source factory.
 */
package app.assetpack;

import android.content.Context;

public final class ContextSuppliedFactory implements v2.ModelLoaderFactory {
    public final int kind;
    public final Context context;

    public ContextSuppliedFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final v2.ModelLoader r(v2.MultiModelLoaderFactory source) {
        // Kind 2 builds v2.s with 0; every other kind, such as 1 or 7, builds it with 1.
        switch (this.kind) {
            case 2:
                return new v2.s(this.context, 0);
            default:
                return new v2.s(this.context, 1);
        }
    }
}
