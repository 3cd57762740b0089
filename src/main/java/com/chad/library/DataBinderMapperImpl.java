package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/** Data-binding mapper of the adapter library: it has no layouts of its own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
