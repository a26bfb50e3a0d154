/* Stand-ins for bionic libdl.so / libm.so: the functions the SQLCipher library (x86_64 or arm64) takes from them (version LIBC) jump to glibc. */
/* Each stand-in jumps to glibc's function of the same name. */
#if defined(__aarch64__)
#define JUMP(f) b f
#else
#define JUMP(f) jmp f@PLT
#endif
.text
.globl shim_log
.type shim_log,@function
shim_log: JUMP(log)
.symver shim_log,log@LIBC
.section .note.GNU-stack,"",@progbits
