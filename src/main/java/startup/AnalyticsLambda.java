package startup;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Builds the analytics client for the context it was given. */
public final class AnalyticsLambda implements Function0<r1.f_2> {
    public final Context context;
    public final int kind;

    public AnalyticsLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public r1.f_2 invoke() {
        return new r1.f_2(context);
    }
}
