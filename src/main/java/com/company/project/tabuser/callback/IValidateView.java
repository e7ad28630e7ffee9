/*
 * Callbacks for the rules text, a sent code, and a successful phone binding.
 */
package com.company.project.tabuser.callback;

public interface IValidateView {

    void onGetUserBookIndexSuccess(String string);
    void onGetCodeSuccess();

    void onbindAppPhoneSuccess();
}
