package k0;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/** Observer that hands each value to a Kotlin function (kind is R8's merge selector). */
public final class ObserverAdapter implements Observer<Object> {
    private final Function1<Object, ?> sink;

    public ObserverAdapter(int kind, Function1<Object, ?> sink) {
        this.sink = sink;
    }

    @Override
    public void onChanged(Object value) {
        sink.invoke(value);
    }
}
