package androidx.lifecycle;

/** ViewModelProvider.Factory under its R8 name: a(Class) makes the ViewModel. */
public interface b0_2 extends ViewModelProvider.Factory {
    Y_2 a(Class cls);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) (Object) a(modelClass);
    }
}
