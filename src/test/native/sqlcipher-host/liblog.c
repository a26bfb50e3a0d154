/* Stand-in for bionic liblog.so: warnings and errors of the SQLCipher library go to stderr. */
#include <stdarg.h>
#include <stdio.h>
int __android_log_vprint(int prio, const char *tag, const char *fmt, va_list ap) {
    if (prio < 5) return 0;
    fprintf(stderr, "%s: ", tag ? tag : "");
    int n = vfprintf(stderr, fmt, ap);
    fputc('\n', stderr);
    return n;
}
int __android_log_print(int prio, const char *tag, const char *fmt, ...) {
    va_list ap; va_start(ap, fmt);
    int n = __android_log_vprint(prio, tag, fmt, ap);
    va_end(ap);
    return n;
}
