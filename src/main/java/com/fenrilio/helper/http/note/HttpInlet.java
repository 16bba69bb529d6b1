/*
 * Holds the path a request class is sent to; runtime retention lets it be read by reflection, and
 * subclasses of an annotated class inherit it.
 */
package com.fenrilio.helper.http.note;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口路径：请求类上标注，拼在基础地址之后，例如 @HttpInlet("user/login")。
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface HttpInlet {
    String value();
}
