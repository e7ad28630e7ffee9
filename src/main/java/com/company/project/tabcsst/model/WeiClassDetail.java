/*
 * Empty class that declares no fields or methods.
 */
package com.company.project.tabcsst.model;

public class WeiClassDetail {
}
