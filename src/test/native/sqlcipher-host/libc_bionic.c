/* The few bionic-only symbols of libc.so, done with glibc. */
#include <errno.h>
#include <string.h>
int *shim___errno(void) { return &errno; }
size_t shim___strlen_chk(const char *s, size_t n) { (void) n; return strlen(s); }
void shim_android_set_abort_message(const char *m) { (void) m; }
/* bionic's stdin/stdout/stderr array; only touched on debug output */
char shim___sF[3 * 152];
__asm__(".symver shim___errno,__errno@LIBC");
__asm__(".symver shim___strlen_chk,__strlen_chk@LIBC");
__asm__(".symver shim_android_set_abort_message,android_set_abort_message@LIBC");
__asm__(".symver shim___sF,__sF@LIBC");
