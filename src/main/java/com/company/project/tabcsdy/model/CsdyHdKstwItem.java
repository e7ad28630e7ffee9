/*
 * Empty class with no fields or methods, so an instance holds no data.
 */
package com.company.project.tabcsdy.model;

public class CsdyHdKstwItem {
}
