package androidx.lifecycle;

/** MutableLiveData under its R8 name: e = observe, g = setValue. */
public class D_2 extends MutableLiveData<Object> {
    public final void e(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }

    public final void g(Object value) {
        setValue(value);
    }
}
