/*
 * Declares an empty class in the service package, with no members.
 */
package com.mitatro.haiqu.common.service;

public class PoemService {
}
