/* SWIG interface of the IngameIME binding: generates IngameIMEJNI and the C++ wrapper
   behind velvevel.string_list; the JNI class loads the native library on first use. */
%module IngameIME
%include <std_string.i>
%include <std_list.i>
%pragma(java) jniclasscode=%{
  static { System.loadLibrary("IngameIME"); }
%}
%template(string_list) std::list<std::string>;
