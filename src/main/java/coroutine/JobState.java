package coroutine;

/** DataStore's State: what the store knows of its data (the SingleProcessDataStore internals are obfuscated, datastore-core is not served). */
public abstract class JobState {
}
