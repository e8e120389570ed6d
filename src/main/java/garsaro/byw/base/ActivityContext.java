package garsaro.byw.base;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/********************
 * 描述：activitycontext
 ********************/
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ActivityContext {
}
