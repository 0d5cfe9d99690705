// Stand-in for EasyFloat's com.lzf.easyfloat.enums.SidePattern (EasyFloat is not served).
// RESULT_* snap to the side only when the drag ends; the others stick to it while dragging.
package com.lzf.easyfloat.enums

enum class SidePattern {
    DEFAULT,
    LEFT, RIGHT, TOP, BOTTOM,
    AUTO_HORIZONTAL, AUTO_VERTICAL, AUTO_SIDE,
    RESULT_LEFT, RESULT_RIGHT, RESULT_TOP, RESULT_BOTTOM,
    RESULT_HORIZONTAL, RESULT_VERTICAL, RESULT_SIDE
}
