package androidx.lifecycle;

/** ViewModel under its R8 name: b = onCleared. */
public abstract class Y_2 extends ViewModel {
    public void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
