package constructors;

import com.google.gson.internal.ObjectConstructor;

/** Gson's ObjectConstructor for collection and map types. */
public interface SaveSchedulesAction extends ObjectConstructor<Object> {
    Object createCollection();

    @Override
    default Object construct() {
        return createCollection();
    }
}
