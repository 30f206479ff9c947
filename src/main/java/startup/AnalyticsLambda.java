package startup;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** The process's one analytics client, Koin's: the Application identifies the user on it and the loggers send through it. */
public final class AnalyticsLambda implements Function0<r1.f_2> {
    public final Context context;
    public final int kind;

    public AnalyticsLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public r1.f_2 invoke() {
        return org.koin.java.KoinJavaComponent.get(r1.f_2.class);
    }
}
