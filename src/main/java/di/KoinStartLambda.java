package di;

import android.content.Context;

import app.di.AppModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;

/** The configuration block of the app's Koin start: the Android context and the app's modules. */
public final class KoinStartLambda implements Function1<I5.a_2, Unit> {
    public final int kind;
    public final Context context;

    public KoinStartLambda(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Unit invoke(I5.a_2 koinApplication) {
        KoinExtKt.androidContext(koinApplication.application, context);
        koinApplication.application.modules(AppModule.INSTANCE.getMODULE());
        return Unit.INSTANCE;
    }
}
