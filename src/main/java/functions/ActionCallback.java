package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kotlin's () -> Unit under the name PermissionDialogClickListener casts its target to. */
public interface ActionCallback extends Function0<Unit> {
}
