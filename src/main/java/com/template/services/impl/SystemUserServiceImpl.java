/*
 * Declares an empty Spring service bean with no behaviour.
 */
package com.template.services.impl;

import org.springframework.stereotype.Service;

@Service
public class SystemUserServiceImpl {
}
