/*
 * Retrofit converter factory that turns a response body of zero length into null and passes every
 * other body to the next converter.
 */
package com.syrivel.longmendao.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 响应体为空时转换为null，不交给Gson解析
 */
public class NullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Uses the converter registered after this factory, so this factory only applies when it
        // comes before the one that parses the body.
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        // Only a length of exactly 0 is treated as empty; an unknown length (-1) still goes to the
        // delegate.
        return (Converter<ResponseBody, Object>) body -> body.contentLength() == 0 ? null : delegate.convert(body);
    }
}
