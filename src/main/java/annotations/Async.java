package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Retrofit method whose call is adapted to a coroutine Deferred. The Jackson converter
 * factory steps aside for such methods, so their bodies are read by the Moshi converter.
 * Retrofit hands the converters the method annotations at run time, hence the runtime retention.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Async {
}
