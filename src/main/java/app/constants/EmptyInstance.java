/*
 * Final class with no members of its own; InstanceHolder.instance holds a shared object of it.
 */
package app.constants;

public final class EmptyInstance implements InstanceHolder {
}
