/*
 * Router interceptor that lets routes through only for a logged-in user when their postcard extra
 * is 10086. All other routes continue untouched.
 */
package com.at.mine.interceptor

import android.content.Context

import com.at.export.mine.IMineService
import com.altemex.router.api.facade.Postcard
import com.altemex.router.api.facade.callback.InterceptorCallback
import com.altemex.router.api.facade.template.IInterceptor
import com.altemex.router.api.launcher.Router

class LoginInterceptor : IInterceptor {
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (postcard.extra == 10086) {
            if (IMineService.mineService.getUser().value != null) {
                callback.onContinue(postcard)
            } else {
                // Navigation is interrupted first. The login screen then opens with the original
                // extras and the blocked route under "path".
                callback.onInterrupt(null)
                // handle login
                Router.getInstance().build("/mine/LoginActivity")
                    .with(postcard.extras)
                    .withString("path", postcard.path)
                    .navigation()
            }
        } else {
            callback.onContinue(postcard)
        }
    }

    override fun init(context: Context) {

    }

}
