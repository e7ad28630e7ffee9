/*
 * Receives the parsed PayHelpInfo once the pay-help query succeeds.
 */
package com.company.project.tabuser.view.safe.callback;

import com.company.project.tabuser.view.safe.model.PayHelpInfo;

public interface IPayHelpView {

    void onPayHelpSuccess(PayHelpInfo mInfo);
}
