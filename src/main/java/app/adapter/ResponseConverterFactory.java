package app.adapter;

import retrofit2.Converter;

/**
 * Responses are read as ResponseBody and unpacked by the callers, so this factory converts
 * nothing and leaves every type to the next converter.
 */
public class ResponseConverterFactory extends Converter.Factory {
}
