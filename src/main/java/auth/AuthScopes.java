/*
 * Exposes one shared ScopeOption, built with the value 1, as the default scope for callers.
 */
package auth;

import com.google.android.gms.common.api.Scope;

import l6.ScopeOption;

/**
 * 认证权限核心配置
 */
public abstract class AuthScopes {
    public static final ScopeOption DEFAULT_SCOPE = new ScopeOption(1);

    static {
        new ScopeOption(2);
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
