package garsaro.byw.byw.net;

/**
 * Base type of a failed reply handed to HttpOnNextListener2.onFail.
 */
public class BaseResponse {
}
