/*
 * Empty class with no fields or methods.
 */
package com.template.model.vo;

public class DepartmentTreeVo {
}
