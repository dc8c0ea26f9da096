package app.assetpack;

import android.content.Context;

public final class ContextSuppliedFactory implements v2.w_2 {
    public final int kind;
    public final Context context;

    public ContextSuppliedFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final v2.v_2 r(v2.b0_2 source) {
        // Kind 2 passes mode 0; every other kind passes mode 1. The source argument is not used.
        switch (this.kind) {
            case 2:
                return new v2.s(this.context, 0);
            default:
                return new v2.s(this.context, 1);
        }
    }
}
