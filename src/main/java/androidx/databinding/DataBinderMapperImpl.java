package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorririx.module_base.DataBinderMapperImpl());
    // The app's mapper is added by its package (the runtime appends ".DataBinderMapperImpl"): it is loaded on the
    // first lookup the others can't answer.
    addMapper("com.lorririx.app");
  }
}
