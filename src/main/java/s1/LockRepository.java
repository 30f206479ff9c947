package s1;

/**
 * The context repository as Koin hands it out (AppModule binds it as ContextRepo). Its one
 * implementation is app.data.ContextRepository, to which callers cast it.
 */
public interface LockRepository {
}
