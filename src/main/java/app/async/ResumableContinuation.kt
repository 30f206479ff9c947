package app.async

/** A continuation that ScreenActionLambda resumes with a plain value. */
interface ResumableContinuation<T> {
    fun resumeWith(value: Any?)
}
