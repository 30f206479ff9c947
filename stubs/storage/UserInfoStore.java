// Firebase common (not served): its component Provider, a source of one value.
package storage;

public interface UserInfoStore {
    Object get();
}
