/*
 * Scope annotation that ActivityComponent carries, binding scoped objects to each component
 * instance.
 */
package garsaro.byw.base;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
