/*
 * Callback with two outcomes: onResult receives an AuthResult, while onError carries no details.
 */
package auth;

import a7.AuthResult;

import h6.ConfigBase;

/**
 * 授权结果回调接口
 */
public interface ResultListener extends ConfigBase {
    void onResult(AuthResult authResult);
    void onError();
}
