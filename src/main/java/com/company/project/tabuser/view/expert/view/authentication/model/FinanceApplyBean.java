/*
 * Result type for the finance apply upload; it declares no fields.
 */
package com.company.project.tabuser.view.expert.view.authentication.model;

public class FinanceApplyBean {
}
