package work

import androidx.work.WorkRequest
import workspec.WorkSpecification

/** WorkManager's WorkRequest.Builder: the spec and tags that build() turns into a request. */
abstract class WorkBuilder {
    val workSpec = WorkSpecification()
    val tags: MutableSet<String> = LinkedHashSet()

    abstract fun build(): WorkRequest
}
