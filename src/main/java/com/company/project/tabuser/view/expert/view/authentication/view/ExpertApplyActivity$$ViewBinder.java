/*
 * Binds the apply screen's views to its fields and wires its clicks, with a method for each step:
 * bind fills eight view fields and hooks four clickable views, and unbind clears the fields. bind
 * looks each view up by resource id in source, casts it to the field's type and stores it on the
 * target. The galleries, the next-step button and the back button all forward their clicks to the
 * same onViewClicked(View), which tells them apart by id.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.ImageGallery;

public class ExpertApplyActivity$$ViewBinder<T extends ExpertApplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener must be attached right after its
        // own findRequiredView and before the next lookup overwrites view.
        View view;
        // The description string names the field and method tied to this id, and ButterKnife puts
        // it in the error it raises when the view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.gallery, "field 'idCardGallery' and method 'onViewClicked'");
        target.idCardGallery = finder.castView(view, R.id.gallery, "field 'idCardGallery'");
        // DebouncingOnClickListener drops a second tap that comes in quickly after the first, so a
        // double tap does not, for example, submit the form twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.gallery2, "field 'certificateGallery' and method 'onViewClicked'");
        target.certificateGallery = finder.castView(view, R.id.gallery2, "field 'certificateGallery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_anthenitcation_expert_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_anthenitcation_expert_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_anthenitcation_expert_position, "field 'etPosition'");
        target.etPosition = finder.castView(view, R.id.et_anthenitcation_expert_position, "field 'etPosition'");
        view = finder.findRequiredView(source, R.id.et_anthenitcation_expert_id_card, "field 'etIdCard'");
        target.etIdCard = finder.castView(view, R.id.et_anthenitcation_expert_id_card, "field 'etIdCard'");
        view = finder.findRequiredView(source, R.id.et_anthenitcation_expert_certificate, "field 'etCertificate'");
        target.etCertificate = finder.castView(view, R.id.et_anthenitcation_expert_certificate, "field 'etCertificate'");
        view = finder.findRequiredView(source, R.id.bt_next_step, "field 'btNextStep' and method 'onViewClicked'");
        target.btNextStep = finder.castView(view, R.id.bt_next_step, "field 'btNextStep'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
        target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
        // The back button has a click handler but no field, so it is looked up and wired but never
        // cast or stored.
        view = finder.findRequiredView(source, R.id.ab_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls only the eight view fields that bind stored; the click listeners stay on the views, so
     * a tap after unbind still reaches onViewClicked.
     */
    @Override
    public void unbind(T target) {
        target.idCardGallery = null;
        target.certificateGallery = null;
        target.etName = null;
        target.etPosition = null;
        target.etIdCard = null;
        target.etCertificate = null;
        target.btNextStep = null;
        target.abTitle = null;
    }
}
