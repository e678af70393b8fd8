/*
 * Empty class with no members, so it carries no state or behaviour.
 */
package com.at.mvi_template;

class GlobalApplication_ComponentTreeDeps {
}
