// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the registry
// does not serve. b_2 is DataBindingUtil under the name R8 gave it; a is its mapper (sMapper).
package androidx.databinding;

public final class b_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.sMapper;

    private b_2() {
    }
}
