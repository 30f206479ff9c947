/*
 * Interface whose only member is an implicitly static final EmptyInstance constant, shared by
 * every implementer, EmptyInstance included.
 */
package app.constants;

public interface InstanceHolder {
    EmptyInstance instance = new EmptyInstance();
}
