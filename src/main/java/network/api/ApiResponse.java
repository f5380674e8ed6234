/*
 * Generic response type with no fields; toString always returns one fixed string.
 */
package network.api;

public class ApiResponse<T> {

    @Override
    public String toString() {
        return "Response{code=0, msg='null', data=null}";
    }
}
