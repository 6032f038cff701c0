package hurb.com.domain.base

/**
 * Common parent of the use cases; holds the e-mail pattern the validating ones check against.
 */
open class BaseUseCase {

    protected val regexpEmail = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
}
